package org.fenlario.header;

import org.fenlario.header.core.Completion;
import org.slf4j.MDC;

/** After a completion is built: keeps the building thread's logging context in it. */
public class HasThreadContextAspect {
	private static final HasThreadContextAspect ajc$perSingletonInstance = new HasThreadContextAspect();

	public static HasThreadContextAspect aspectOf() {
		return ajc$perSingletonInstance;
	}

	public void ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(Completion completion) {
		completion.setThreadContext(MDC.getCopyOfContextMap());
	}
}
