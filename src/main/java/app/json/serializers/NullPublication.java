package app.json.serializers;

import runtime.TypeTag;

import utils.LazyUtils;

public final class NullPublication extends Publication {

	public static final NullPublication INSTANCE;

	@Override
	public final String getTag() {

		return "null";
	}

	static {
		// This is the single shared instance; getTag always returns "null".
		INSTANCE = new NullPublication();
		LazyUtils.lazy(TypeTag.PUBLICATION, SerializerInitializers.NULL_SERIALIZER);
	}
}
