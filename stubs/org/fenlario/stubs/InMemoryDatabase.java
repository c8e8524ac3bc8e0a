package org.fenlario.stubs;

import java.util.*;
import java.util.function.Predicate;

import org.fenlario.core.db.DatabaseFacade;

/** Stand-in for the management server's database: the rows of each type in a list in memory. */
public class InMemoryDatabase implements DatabaseFacade {
	private final Map<Class<?>, List<Object>> tables = new HashMap<>();

	public <T> T persist(T row) {
		tables.computeIfAbsent(row.getClass(), type -> new ArrayList<>()).add(row);
		return row;
	}

	public <T> List<T> list(Class<T> type, Predicate<T> where) {
		return tables.getOrDefault(type, List.of()).stream().map(type::cast).filter(where).toList();
	}

	public <T> void remove(Class<T> type, Predicate<T> where) {
		list(type, where).forEach(tables.get(type)::remove);
	}
}
