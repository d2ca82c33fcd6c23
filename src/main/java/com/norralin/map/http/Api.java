/*
 * Declares the app's HTTP calls as Retrofit methods, each returning a Call that the caller runs
 * with enqueue or execute. The paths are relative, so they resolve against the base URL of
 * whichever Retrofit instance creates this interface.
 */
package com.norralin.map.http;

import com.norralin.map.beans.CommonBean;
import com.norralin.map.beans.UserBean;
import com.norralin.map.beans.VRBean;
import com.norralin.map.beans.VipBean;
import com.norralin.map.params.FeedBackParam;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface Api {
    /**
     * Form-encoded POST: the username argument is sent as field phoneNumber and password as field
     * code.
     */
    @FormUrlEncoded
    @POST("verificationcodeLogin")
    Call<CommonBean> getLogin(@Field("phoneNumber") String username,
                               @Field("code") String password);

    @GET("app/membership/allMemberships")
    Call<VipBean> getVipInfo();

    /**
     * keyword is added to the query string and URL-encoded by Retrofit.
     */
    @GET("app/search/search")
    Call<VRBean> getSearch(@Query(value = "keyword") String keyword);

    @GET("app/recommended/recommendation")
    Call<VRBean> getTuiJian();

    /**
     * getVRList and get3DList below take a 1-based pageNum, matching the page counter used by the
     * list fragments.
     */
    @GET("app/getInfo")
    Call<UserBean> getUserInfo();

    //app/feedback/submit
    @POST("app/feedback/submit")
    Call<CommonBean> feedBack(@Body FeedBackParam feedBackParam);

    /**
     * 分页查询 VR 全景列表
     *
     * @param pageNum  当前页数
     * @param pageSize 每页显示条数
     */
    @GET("app/panorama/allPanoramaList")
    Call<VRBean> getVRList( @Query(value = "pageNum") int pageNum,@Query(value="pageSize") int pageSize);

    /**
     * 分页查询街景列表
     *
     * @param pageNum  当前页数
     * @param pageSize 每页显示条数
     */
    @GET("app/streetview/allStreetviewList")
    Call<VRBean> get3DList( @Query(value = "pageNum") int pageNum,@Query(value="pageSize") int pageSize);

}
