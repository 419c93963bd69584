/*
 * Abstract set of service base URLs; subclasses supply each one, and getHostsList gathers their
 * hosts.
 */
package com.pelsarix.sdk;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public abstract class Endpoints {

  public abstract URL config() throws MalformedURLException;

  public abstract URL core() throws MalformedURLException;

  /**
   * Returns hosts in the fixed order core, scheduling, stash, config, webhooks, uploads, keeping
   * duplicates; a MalformedURLException from any getter aborts the whole call.
   */
  public List<String> getHostsList() throws MalformedURLException {
    List<String> allowedHosts = new ArrayList<String>();

    allowedHosts.add(core().getHost());
    allowedHosts.add(scheduling().getHost());
    allowedHosts.add(stash().getHost());
    allowedHosts.add(config().getHost());
    allowedHosts.add(webhooks().getHost());
    allowedHosts.add(uploads().getHost());

    return allowedHosts;
  }

  public abstract URL scheduling() throws MalformedURLException;

  public abstract URL stash();

  public abstract URL uploads() throws MalformedURLException;

  public abstract URL webhooks() throws MalformedURLException;
}
