/*
 * Immutable value that pairs a model count with a list of faces; it is compared and hashed by
 * both.
 */
package app.enhance.ui;

import java.util.List;

public final class AdditionalFaceState {

	public final int modelCount;
	public final Object faces;

	public AdditionalFaceState(final int modelCount, final List faces) {

		this.modelCount = modelCount;
		this.faces = faces;
	}

	@Override
	public boolean equals(final Object other) {

		if(this == other) {
			return true;
		} else if(!(other instanceof AdditionalFaceState)) {
			return false;
		} else {
			final var state = (AdditionalFaceState) other;
			if(this.modelCount != state.modelCount) {
				return false;
			} else if(!this.faces.equals(state.faces)) {
				return false;
			} else {
				return true;
			}
		}
	}

	@Override
	public int hashCode() {

		// Example: modelCount 2 with an empty list gives 1 + 2 × 31 = 63, since an empty List
		// hashes to 1. faces must be non-null here and in equals.
		return this.faces.hashCode() + Integer.hashCode(this.modelCount) * 31;
	}

	@Override
	public String toString() {

		return "AdditionalFaceState(modelCount=" + this.modelCount + ", faces=" + this.faces + ")";
	}
}
