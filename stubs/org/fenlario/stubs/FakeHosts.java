package org.fenlario.stubs;

import java.util.*;

import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.network.l2.vxlan.vxlanNetworkPool.VxlanHostBackend;

/** Stand-in for the hypervisor hosts: per host and pool, realized or not and the peer IPs; failHost fails. */
public class FakeHosts implements VxlanHostBackend {
	public final Set<String> realized = new HashSet<>();
	private final Map<String, Set<String>> peers = new HashMap<>();
	public String failHost;

	public Set<String> peers(String hostUuid, String poolUuid) {
		return peers.computeIfAbsent(hostUuid + "/" + poolUuid, key -> new TreeSet<>());
	}

	private ErrorCode call(String hostUuid, Runnable work) {
		if (hostUuid.equals(failHost)) {
			return new ErrorCode("HOST.1000", "host " + hostUuid + " is unreachable");
		}
		work.run();
		return null;
	}

	public ErrorCode realize(String hostUuid, String poolUuid) {
		return call(hostUuid, () -> realized.add(hostUuid + "/" + poolUuid));
	}

	public ErrorCode addPeers(String hostUuid, String poolUuid, List<String> peerIps) {
		return call(hostUuid, () -> peers(hostUuid, poolUuid).addAll(peerIps));
	}

	public ErrorCode deletePeers(String hostUuid, String poolUuid, List<String> peerIps) {
		return call(hostUuid, () -> peers(hostUuid, poolUuid).removeAll(peerIps));
	}
}
