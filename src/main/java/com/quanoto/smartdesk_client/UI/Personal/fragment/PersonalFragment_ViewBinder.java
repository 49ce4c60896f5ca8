/*
 * Gives ButterKnife a binder for PersonalFragment: bind builds a PersonalFragment_ViewBinding from
 * the target, finder and source and returns it as the Unbinder.
 */
package com.quanoto.smartdesk_client.UI.Personal.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonalFragment_ViewBinder implements ViewBinder<PersonalFragment> {
  @Override
  public Unbinder bind(Finder finder, PersonalFragment target, Object source) {
    return new PersonalFragment_ViewBinding<>(target, finder, source);
  }
}
