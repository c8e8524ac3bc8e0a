/*
 * API request to add a remote endpoint for one cluster's hosts.
 */
package org.fenlario.network.l2.vxlan.vxlanNetworkPool;

import org.fenlario.header.message.Message;

public record APICreateVxlanPoolRemoteVtepMsg(String l2NetworkUuid, String clusterUuid, String remoteVtepIp) implements Message {
	/**
	 * These getters return the same values as the record accessors.
	 */
	public String getL2NetworkUuid() {
		return l2NetworkUuid;
	}

	public String getClusterUuid() {
		return clusterUuid;
	}
}
