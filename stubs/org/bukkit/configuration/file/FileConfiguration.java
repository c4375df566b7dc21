// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public abstract class FileConfiguration {
    private Object values;

    public void load(File file) throws IOException {
        // Bad YAML throws SnakeYAML's exception, not Bukkit's InvalidConfigurationException.
        values = new Yaml().load(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
    }

    public String getString(String path, String def) {
        Object value = values;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value == null ? def : value.toString();
    }
}
