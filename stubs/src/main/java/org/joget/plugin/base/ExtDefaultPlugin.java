/*
 * Stand-in for the Joget API (the Joget server provides the real class):
 * the base of a plugin, known to the server by its name, version and description.
 */
package org.joget.plugin.base;

public abstract class ExtDefaultPlugin {

    public abstract String getName();

    public abstract String getVersion();

    public abstract String getDescription();
}
