/*
 * Keeps a read-only enabled flag and, during construction, passes the given view model to
 * ProfilePhotoViewModel.register.
 */
package app.core;

import profile.ProfilePhotoViewModel;

public final class FlagHolder {
    public final boolean enabled;

    public FlagHolder(boolean enabled, ProfilePhotoViewModel profilePhotoViewModel) {
        this.enabled = enabled;
        ProfilePhotoViewModel.register(profilePhotoViewModel);
    }
}
