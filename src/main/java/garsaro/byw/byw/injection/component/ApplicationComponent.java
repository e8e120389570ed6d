package garsaro.byw.byw.injection.component;

import dagger.Component;

import garsaro.byw.byw.injection.model.ApplicationModule;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

/**
 * What ActivityComponent takes from the application: the two OkHttpClients.
 */
@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    //Api的网络请求client
    @Named("api")
    OkHttpClient getOkHttpClient();

    //ApiCache的网络请求client
    @Named("cache")
    OkHttpClient getOkHttpClientCache();
}
