/*
 * API request to drop one remote endpoint address from a cluster.
 */
package org.fenlario.network.l2.vxlan.vxlanNetworkPool;

import org.fenlario.header.message.Message;

public record APIDeleteVxlanPoolRemoteVtepMsg(String clusterUuid, String remoteVtepIp) implements Message {
}
