/*
 * API request for a host's endpoint; an existing one is returned instead.
 */
package org.fenlario.network.l2.vxlan.vtep;

import org.fenlario.header.message.Message;

public record APICreateVxlanVtepMsg(String hostUuid, String vtepIp) implements Message {
}
