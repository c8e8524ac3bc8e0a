package org.fenlario.stubs;

import java.util.ArrayList;
import java.util.List;

import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.header.message.*;

/** Stand-in for the management server's message bus: keeps every published event and reply, in order. */
public class InMemoryBus implements CloudBus {
	public final List<MessageReply> sent = new ArrayList<>();

	public void publish(APIEvent event) {
		sent.add(event);
	}

	public void reply(Message request, MessageReply reply) {
		sent.add(reply);
	}
}
