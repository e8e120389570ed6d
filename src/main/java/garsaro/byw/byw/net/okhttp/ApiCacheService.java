/*
 * Declares an interface in the okhttp package that has no members.
 */
package garsaro.byw.byw.net.okhttp;

public interface ApiCacheService {
}
