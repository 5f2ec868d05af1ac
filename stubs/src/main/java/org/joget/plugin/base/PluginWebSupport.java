/*
 * Stand-in for the Joget API (the Joget server provides the real interface):
 * a plugin that answers /jw/web/json/plugin/<class name>/service.
 */
package org.joget.plugin.base;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface PluginWebSupport {

    void webService(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException;
}
