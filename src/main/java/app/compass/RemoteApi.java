package app.compass;

import i.d0.t;

public interface RemoteApi {
    @i.d0.d_2
    i.b_2<String> fetch(@t String ll);
}
