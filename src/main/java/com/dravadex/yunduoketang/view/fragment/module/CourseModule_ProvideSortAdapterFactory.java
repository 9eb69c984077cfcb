/*
 * Dagger factory for the unqualified CourseSortAdapter. Each get calls
 * CourseModule.provideSortAdapter again, so every call returns a new adapter. A null result throws
 * NullPointerException with the stated message.
 */
package com.dravadex.yunduoketang.view.fragment.module;

import com.dravadex.yunduoketang.view.adapter.CourseSortAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseModule_ProvideSortAdapterFactory implements Factory<CourseSortAdapter> {
  private final CourseModule module;

  public CourseModule_ProvideSortAdapterFactory(
      CourseModule module) {
    this.module = module;
  }

  @Override
  public CourseSortAdapter get() {
    return Preconditions.checkNotNull(
        module.provideSortAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry that wraps the module in a new factory.
   */
  public static Factory<CourseSortAdapter> create(
      CourseModule module) {
    return new CourseModule_ProvideSortAdapterFactory(module);
  }
}
