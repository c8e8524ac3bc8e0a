/*
 * API request to link a network to a cluster and realize it there.
 */
package org.fenlario.header.network.l2;

import org.fenlario.header.message.Message;

public record APIAttachL2NetworkToClusterMsg(String l2NetworkUuid, String clusterUuid) implements Message {
}
