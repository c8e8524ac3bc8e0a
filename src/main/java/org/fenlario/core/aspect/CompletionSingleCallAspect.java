/*
 * Around advice that lets a Completion's callback run once: whichever of success or fail arrives
 * first claims the completion through markCalled and runs, and later calls return without running.
 */
package org.fenlario.core.aspect;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;

/** Around a completion's success or fail: only the first of them runs. */
public class CompletionSingleCallAspect {
	private static final CompletionSingleCallAspect ajc$perSingletonInstance = new CompletionSingleCallAspect();

	public static CompletionSingleCallAspect aspectOf() {
		return ajc$perSingletonInstance;
	}

	public void ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(Completion completion, AroundClosure closure) {
		// The flag is atomic, so two threads racing here still let only one body run.
		if (!completion.markCalled()) {
			return;
		}
		try {
			closure.run(new Object[]{ completion });
		} catch (Throwable t) {
			// Checked throwables are wrapped because this method declares none; unchecked ones
			// pass through unchanged.
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
	}

	public void ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(Completion completion, AroundClosure closure) {
		ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(completion, closure);
	}
}
