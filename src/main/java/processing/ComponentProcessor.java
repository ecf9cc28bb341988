package processing;

import java.util.List;

import com.google.firebase.components.ComponentRegistrar;

/** Turns what a component registrar declares into the container's component descriptions. */
public interface ComponentProcessor {
    List process(ComponentRegistrar registrar);
}
