// Stand-in for the measurement library's config (not served here).
package config;

public interface ConfigSource {
}
