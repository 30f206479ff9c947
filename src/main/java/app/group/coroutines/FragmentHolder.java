/*
 * Holds one GroupFragment reference, which is set once at construction and never changed.
 */
package app.group.coroutines;

import com.quadatra.ui.fragment.home.GroupFragment;

public final class FragmentHolder {
  public final GroupFragment fragment;

  public FragmentHolder(GroupFragment fragment) {
    super();
    this.fragment = fragment;
  }
}
