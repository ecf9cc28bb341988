/*
 * Value type for a face identified by an int id; equality and hash both come from id alone, so two
 * Face objects with the same id are interchangeable.
 */
package app.enhance.ui;

import app.ads.container.ToStringHelper;

import helpers.BaseValue;

public final class Face extends BaseValue {

	public final int id;

	public Face(final int id) {

		this.id = id;
	}

	@Override
	public boolean equals(final Object other) {

		if(this == other) {
			return true;
		} else if(!(other instanceof Face)) {
			return false;
		} else {
			return this.id == ((Face) other).id;
		}
	}

	@Override
	public int hashCode() {

		return Integer.hashCode(this.id);
	}

	@Override
	public String toString() {

		return ToStringHelper.finish(new StringBuilder("Face(id="), this.id, ")");
	}
}
