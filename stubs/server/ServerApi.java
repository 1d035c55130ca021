// Stand-in server (the app's HTTP APIs can't be had here): one group of endpoints.
package server;

/**
 * 一组接口：在 {@link #register} 里把自己的路径登记到 {@link Routes}，数据读写 {@link Store}。
 * 新的一组接口写成一个 XxxApi 类，再在 StandInServer.apis() 里加一行。
 */
public interface ServerApi {
    void register(Routes routes, Store store);
}
