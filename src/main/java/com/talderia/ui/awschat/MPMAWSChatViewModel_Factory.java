/*
 * Builds MPMAWSChatViewModel from four providers: a chat session, a chat repository, an
 * attachments manager and a data source. create only wraps the providers. get asks every provider
 * for a value on each call and passes the values to newInstance, which calls the view model's
 * constructor. The factory caches nothing, so whether dependencies are shared between view models
 * depends on how each provider is bound.
 */
package com.talderia.ui.awschat;

import com.talderia.datastore.IMPMDataSource;
import com.talderia.repository.IMPMAWSChatRepository;
import com.talderia.ui.awschat.chat_sdk.ChatSession;
import com.talderia.ui.awschat.chat_sdk.repository.AttachmentsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPMAWSChatViewModel_Factory implements Factory<MPMAWSChatViewModel> {
  private final Provider<ChatSession> chatSessionProvider;

  private final Provider<IMPMAWSChatRepository> chatRepositoryProvider;

  private final Provider<AttachmentsManager> attachmentsManagerProvider;

  private final Provider<IMPMDataSource> dataSourceProvider;

  public MPMAWSChatViewModel_Factory(Provider<ChatSession> chatSessionProvider,
      Provider<IMPMAWSChatRepository> chatRepositoryProvider,
      Provider<AttachmentsManager> attachmentsManagerProvider,
      Provider<IMPMDataSource> dataSourceProvider) {
    this.chatSessionProvider = chatSessionProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.attachmentsManagerProvider = attachmentsManagerProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public MPMAWSChatViewModel get() {
    // Asks the providers in constructor-parameter order. Each get may return a new or a shared
    // instance, depending on that provider's binding.
    return newInstance(chatSessionProvider.get(), chatRepositoryProvider.get(), attachmentsManagerProvider.get(), dataSourceProvider.get());
  }

  public static MPMAWSChatViewModel_Factory create(Provider<ChatSession> chatSessionProvider,
      Provider<IMPMAWSChatRepository> chatRepositoryProvider,
      Provider<AttachmentsManager> attachmentsManagerProvider,
      Provider<IMPMDataSource> dataSourceProvider) {
    // Creates a new factory on every call; the factory stores the four providers and does not call
    // them until get runs.
    return new MPMAWSChatViewModel_Factory(chatSessionProvider, chatRepositoryProvider, attachmentsManagerProvider, dataSourceProvider);
  }

  public static MPMAWSChatViewModel newInstance(ChatSession chatSession,
      IMPMAWSChatRepository chatRepository, AttachmentsManager attachmentsManager,
      IMPMDataSource dataSource) {
    // Skips the providers entirely, so a caller that already holds the four dependencies can build
    // the view model directly.
    return new MPMAWSChatViewModel(chatSession, chatRepository, attachmentsManager, dataSource);
  }
}
