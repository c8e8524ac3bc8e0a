/*
 * Row linking a network to a cluster it is attached to.
 */
package org.fenlario.header.network.l2;

public record L2NetworkClusterRefVO(String l2NetworkUuid, String clusterUuid) {
}
