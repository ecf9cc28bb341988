package platform;

/** The container's event publisher, as a component other components can depend on. */
public interface AnalyticsComponent {
}
