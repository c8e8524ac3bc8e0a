/*
 * Around advice that turns a throw inside an advised body into failed completions, so whoever
 * waits on them gets an error answer. The two closure variants run the body with its completion
 * and, on a throw, fail that completion's backups. The join point variant proceeds and, on a
 * throw, fails each Completion among the call's arguments. Both share failCompletions.
 */
package org.fenlario.core.aspect;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** When the body throws, the completions owed an answer (the backups, or the arguments) are failed. */
public class AsyncBackupAspect {
	private static final Logger logger = LoggerFactory.getLogger(AsyncBackupAspect.class);
	private static final AsyncBackupAspect ajc$perSingletonInstance = new AsyncBackupAspect();

	public static AsyncBackupAspect aspectOf() {
		return ajc$perSingletonInstance;
	}

	public void ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(Completion completion, AroundClosure closure) {
		try {
			closure.run(new Object[]{ completion });
		} catch (Throwable t) {
			// Only the backups are failed, not the completion itself, and failCompletions skips
			// any backup that is not a Completion, such as a plain message.
			failCompletions(completion.getBackups().toArray(), t);
		}
	}

	public void ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(Completion completion, AroundClosure closure) {
		ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(completion, closure);
	}

	public Object ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$5a0e71b4(ProceedingJoinPoint joinPoint) {
		try {
			return joinPoint.proceed();
		} catch (Throwable t) {
			// The throw is swallowed and null returned, so the advised caller returns normally;
			// when no argument is a Completion, as for a handler taking only a message, the throw
			// is only logged.
			failCompletions(joinPoint.getArgs(), t);
			return null;
		}
	}

	private static void failCompletions(Object[] candidates, Throwable t) {
		logger.warn("failing on an exception", t);
		// One SYS.1000 error, with the throwable's toString as details, is shared by all
		// completions failed here.
		ErrorCode error = new ErrorCode("SYS.1000", t.toString());
		for (Object candidate : candidates) {
			if (candidate instanceof Completion completion) {
				completion.fail(error);
			}
		}
	}
}
