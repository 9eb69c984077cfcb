/*
 * Builds CourseTypeItemAdapter instances for Dagger. Each get call takes a fragment from the
 * provider, constructs a new adapter with it, then lets the members injector fill any injected
 * fields or methods before returning it.
 */
package com.dravadex.yunduoketang.view.adapter;

import com.dravadex.yunduoketang.view.fragment.CourseFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseTypeItemAdapter_Factory implements Factory<CourseTypeItemAdapter> {
  private final MembersInjector<CourseTypeItemAdapter> membersInjector;

  private final Provider<CourseFragment> fragmentProvider;

  public CourseTypeItemAdapter_Factory(
      MembersInjector<CourseTypeItemAdapter> membersInjector,
      Provider<CourseFragment> fragmentProvider) {
    this.membersInjector = membersInjector;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CourseTypeItemAdapter get() {
    CourseTypeItemAdapter adapter = new CourseTypeItemAdapter(fragmentProvider.get());
    membersInjector.injectMembers(adapter);
    return adapter;
  }

  /**
   * Static entry point that wraps the two providers; nothing is resolved until get is called.
   */
  public static Factory<CourseTypeItemAdapter> create(
      MembersInjector<CourseTypeItemAdapter> membersInjector,
      Provider<CourseFragment> fragmentProvider) {
    return new CourseTypeItemAdapter_Factory(membersInjector, fragmentProvider);
  }
}
