/*
 * Outbound channel: API events are published; other replies go back against their request.
 */
package org.fenlario.core.cloudbus;

import org.fenlario.header.message.APIEvent;
import org.fenlario.header.message.Message;
import org.fenlario.header.message.MessageReply;

public interface CloudBus {
	void publish(APIEvent event);

	void reply(Message request, MessageReply reply);
}
