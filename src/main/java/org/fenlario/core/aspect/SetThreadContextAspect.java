package org.fenlario.core.aspect;

import org.fenlario.header.core.Completion;
import org.slf4j.MDC;

/** Before a completion's success or fail: puts the context it was built in back on this thread. */
public class SetThreadContextAspect {
	private static final SetThreadContextAspect ajc$perSingletonInstance = new SetThreadContextAspect();

	public static SetThreadContextAspect aspectOf() {
		return ajc$perSingletonInstance;
	}

	public void ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(Completion completion) {
		if (completion.getThreadContext() != null) {
			MDC.setContextMap(completion.getThreadContext());
		}
	}

	public void ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(Completion completion) {
		ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(completion);
	}
}
