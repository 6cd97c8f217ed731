// Stand-in for DataFixerUpper's DataResult: a codec's result, or the error that stopped it.
package com.mojang.serialization;

import java.util.Optional;

/**
 * Errors here keep only a message and no partial result, which DataFixerUpper's errors may carry.
 */
public sealed interface DataResult<R> {
	Optional<R> result();
	Optional<Error<R>> error();
	R getOrThrow();
	record Success<R>(R value) implements DataResult<R> {
		@Override
		public Optional<R> result() {
			return Optional.of(value);
		}
		@Override
		public Optional<Error<R>> error() {
			return Optional.empty();
		}
		@Override
		public R getOrThrow() {
			return value;
		}
	}
	record Error<R>(String message) implements DataResult<R> {
		@Override
		public Optional<R> result() {
			return Optional.empty();
		}
		@Override
		public Optional<Error<R>> error() {
			return Optional.of(this);
		}
		@Override
		public R getOrThrow() {
			throw new IllegalStateException(message);
		}
	}
}
