/*
 * Builds a MainPresent from a provided Context and then runs the members injector on it, so each
 * get returns a new presenter with its fields filled. Both dependencies are checked only by assert
 * in the constructor, and create is a static shorthand for it.
 */
package garsaro.byw.byw.ui.activity.main;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainPresent_Factory implements Factory<MainPresent> {
  private final MembersInjector<MainPresent> mainPresentMembersInjector;
  private final Provider<Context> mContextProvider;

  public MainPresent_Factory(MembersInjector<MainPresent> mainPresentMembersInjector, Provider<Context> mContextProvider) {  
    assert mainPresentMembersInjector != null;
    this.mainPresentMembersInjector = mainPresentMembersInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public MainPresent get() {  
    // Construction comes before field injection, so MainPresent's constructor cannot use injected
    // fields such as api.
    return MembersInjectors.injectMembers(mainPresentMembersInjector, new MainPresent(mContextProvider.get()));
  }

  public static Factory<MainPresent> create(MembersInjector<MainPresent> mainPresentMembersInjector, Provider<Context> mContextProvider) {  
    return new MainPresent_Factory(mainPresentMembersInjector, mContextProvider);
  }
}
