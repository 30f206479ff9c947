/*
 * Wraps a ColorPickerHost so it can be passed where a HostCallback is expected; it adds no
 * behaviour.
 */
package app.data.presets;

import app.hosts.HostCallback;

public final class HostedCallback implements HostCallback {

  public final ColorPickerHost host;

  public HostedCallback(ColorPickerHost host) {
    this.host = host;
  }
}
