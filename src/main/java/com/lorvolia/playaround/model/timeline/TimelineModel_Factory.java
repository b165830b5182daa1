/*
 * Builds a TimelineModel for Dagger: each get() call constructs a new instance and injects its
 * bus, which setTimelineEvents needs in order to post.
 */
package com.lorvolia.playaround.model.timeline;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class TimelineModel_Factory implements Factory<TimelineModel> {
  private final MembersInjector<TimelineModel> timelineModelMembersInjector;

  public TimelineModel_Factory(MembersInjector<TimelineModel> timelineModelMembersInjector) {  
    // Checked only when assertions are enabled.
    assert timelineModelMembersInjector != null;
    this.timelineModelMembersInjector = timelineModelMembersInjector;
  }

  @Override
  public TimelineModel get() {  
    TimelineModel instance = new TimelineModel();
    // Must follow construction, because the bus field is assigned here.
    timelineModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TimelineModel> create(MembersInjector<TimelineModel> timelineModelMembersInjector) {  
    return new TimelineModel_Factory(timelineModelMembersInjector);
  }
}
