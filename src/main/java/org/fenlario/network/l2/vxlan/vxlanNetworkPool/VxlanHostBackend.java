package org.fenlario.network.l2.vxlan.vxlanNetworkPool;

import java.util.List;

import org.fenlario.header.errorcode.ErrorCode;

/** The hosts of one hypervisor type; each call answers null when done. */
public interface VxlanHostBackend {
	ErrorCode realize(String hostUuid, String poolUuid);

	ErrorCode addPeers(String hostUuid, String poolUuid, List<String> peerIps);

	ErrorCode deletePeers(String hostUuid, String poolUuid, List<String> peerIps);
}
