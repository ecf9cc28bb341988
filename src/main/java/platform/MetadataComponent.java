package platform;

/** The container's event subscriber registry, as a component other components can depend on. */
public interface MetadataComponent {
}
