package garsaro.byw.byw.ui.fragment.maintab02;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns questionsPresent directly, so that field must stay non-private.
 */
public final class TradeFragment_MembersInjector implements MembersInjector<TradeFragment> {
  private final Provider<TradePresent> questionsPresentProvider;

  public TradeFragment_MembersInjector(Provider<TradePresent> questionsPresentProvider) {
    assert questionsPresentProvider != null;
    this.questionsPresentProvider = questionsPresentProvider;
  }

  public static MembersInjector<TradeFragment> create(
      Provider<TradePresent> questionsPresentProvider) {
    return new TradeFragment_MembersInjector(questionsPresentProvider);
  }

  @Override
  public void injectMembers(TradeFragment instance) {
    // A null target fails here with a clear message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.questionsPresent = questionsPresentProvider.get();
  }

  /**
   * Static variant skips the null check and throws on a null instance.
   */
  public static void injectQuestionsPresent(
      TradeFragment instance, Provider<TradePresent> questionsPresentProvider) {
    instance.questionsPresent = questionsPresentProvider.get();
  }
}
