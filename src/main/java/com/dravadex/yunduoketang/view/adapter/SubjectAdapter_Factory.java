/*
 * Dagger factory for SubjectAdapter: each get call takes a fresh SubjectActivity from the
 * provider, passes it to the adapter's constructor, then runs the members injector on the new
 * instance before returning it, so every call yields a separate adapter.
 */
package com.dravadex.yunduoketang.view.adapter;

import com.dravadex.yunduoketang.view.activity.SubjectActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubjectAdapter_Factory implements Factory<SubjectAdapter> {
  private final MembersInjector<SubjectAdapter> membersInjector;

  private final Provider<SubjectActivity> subjectFragmentProvider;

  public SubjectAdapter_Factory(
      MembersInjector<SubjectAdapter> membersInjector,
      Provider<SubjectActivity> subjectFragmentProvider) {
    this.membersInjector = membersInjector;
    this.subjectFragmentProvider = subjectFragmentProvider;
  }

  @Override
  public SubjectAdapter get() {
    SubjectAdapter instance = new SubjectAdapter(subjectFragmentProvider.get());
    // Field injection runs only after the constructor returns, so injected members are not yet set
    // while the constructor itself executes.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SubjectAdapter> create(
      MembersInjector<SubjectAdapter> membersInjector,
      Provider<SubjectActivity> subjectFragmentProvider) {
    return new SubjectAdapter_Factory(membersInjector, subjectFragmentProvider);
  }
}
