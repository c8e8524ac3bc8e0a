/*
 * API request to store a named VNI range, bounds kept as given.
 */
package org.fenlario.network.l2.vxlan.vxlanNetworkPool;

import org.fenlario.header.message.Message;

public record APICreateVniRangeMsg(String name, int startVni, int endVni) implements Message {
}
