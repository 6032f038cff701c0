// Stand-in for zendesk.configurations.Configuration of the Zendesk SDKs (not served by the registry).
package zendesk.configurations;

public interface Configuration {
}
