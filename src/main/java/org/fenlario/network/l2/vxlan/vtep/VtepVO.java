/*
 * Tunnel endpoint row of one host in one pool, with its cluster.
 */
package org.fenlario.network.l2.vxlan.vtep;

public record VtepVO(String uuid, String hostUuid, String clusterUuid, String vtepIp, String poolUuid) {
}
