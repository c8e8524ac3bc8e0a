package org.fenlario.network.l2.vxlan.vxlanNetworkPool;

/** A tunnel end point outside the pool that the hosts of one cluster take as a peer. */
public record RemoteVtepVO(String uuid, String clusterUuid, String vtepIp, String poolUuid) {
}
