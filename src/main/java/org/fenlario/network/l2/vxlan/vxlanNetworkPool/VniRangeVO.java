/*
 * Named VNI range row; its last field holds the owning pool's uuid.
 */
package org.fenlario.network.l2.vxlan.vxlanNetworkPool;

public record VniRangeVO(String uuid, String name, int startVni, int endVni, String l2NetworkUuid) {
}
