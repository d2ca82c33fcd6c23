/*
 * Registers three activity destinations under the group "earth" by putting them into the given
 * map. Each route path string maps to a RouteMeta that holds the activity class, a lowercase path,
 * the group name and fixed extra values.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norralin.map.activitys.LoginWeiChatActivity;
import com.norralin.map.activitys.MainActivity;
import com.norralin.map.activitys.VipActvity;

import java.util.Map;

public class ARouter$$Group$$earth implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps the mixed-case path, while the path stored in RouteMeta is its lowercase
    // form. The last argument equals Integer.MIN_VALUE.
    atlas.put("/earth/LoginWeiChatActivity", RouteMeta.build(RouteType.ACTIVITY, LoginWeiChatActivity.class, "/earth/loginweichatactivity", "earth", null, -1, -2147483648));
    atlas.put("/earth/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/earth/mainactivity", "earth", null, -1, -2147483648));
    atlas.put("/earth/VipActvity", RouteMeta.build(RouteType.ACTIVITY, VipActvity.class, "/earth/vipactvity", "earth", null, -1, -2147483648));
  }
}
