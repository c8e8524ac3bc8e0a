/*
 * Row store: persist returns the stored row; list and remove select rows by predicate.
 */
package org.fenlario.core.db;

import java.util.List;
import java.util.function.Predicate;

public interface DatabaseFacade {
	<T> T persist(T row);

	<T> List<T> list(Class<T> type, Predicate<T> where);

	<T> void remove(Class<T> type, Predicate<T> where);
}
