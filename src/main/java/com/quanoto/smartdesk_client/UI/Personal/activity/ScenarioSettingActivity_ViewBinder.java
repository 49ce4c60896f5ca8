/*
 * Creates the binding that attaches ScenarioSettingActivity's views; the returned Unbinder later
 * detaches them.
 */
package com.quanoto.smartdesk_client.UI.Personal.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ScenarioSettingActivity_ViewBinder implements ViewBinder<ScenarioSettingActivity> {
  @Override
  public Unbinder bind(Finder finder, ScenarioSettingActivity target, Object source) {
    return new ScenarioSettingActivity_ViewBinding<>(target, finder, source);
  }
}
