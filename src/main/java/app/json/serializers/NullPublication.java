/*
 * Singleton Publication whose tag is the literal text null; INSTANCE is created once, when the
 * class initializes.
 */
package app.json.serializers;

import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

public final class NullPublication extends Publication {

	public static final NullPublication INSTANCE;

	@Override
	public final String getTag() {

		return "null";
	}

	static {
		INSTANCE = new NullPublication();
		LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, SerializerInitializers.NULL_SERIALIZER);
	}
}
