package app.components;

import java.util.Collection;

import platform.AnalyticsComponent;
import platform.MetadataComponent;

/**
 * The container's own event registry, registered as a component ahead of all others. It holds the
 * events published before the eager components were made (deferredTasks); there are none until a
 * component publishes one.
 */
public final class PendingRegistry implements MetadataComponent, AnalyticsComponent {
    public Collection deferredTasks;
}
