/*
 * Parses server replies with JsonUtil.json2Bean and a Gson TypeToken, so generic envelopes keep
 * their element type. A list envelope holds data as a JSON array and an object envelope holds it
 * as an object. QaClassifiesBean, RegisterConfigResponse and MsgBean are parsed whole, with their
 * own data shape. The last test checks that beans and lists survive a round trip through
 * bean2Json/list2Json and back.
 */
package com.dravadex.yunduoketang.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dravadex.yunduoketang.net.response.RegisterConfigResponse;
import com.dravadex.yunduoketang.net.response.YunduoApiListResult;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.net.response.bean.CoursePackageBean;
import com.dravadex.yunduoketang.net.response.bean.CycleBean;
import com.dravadex.yunduoketang.net.response.bean.MsgBean;
import com.dravadex.yunduoketang.net.response.bean.MsgCountBean;
import com.dravadex.yunduoketang.net.response.bean.QaClassifiesBean;
import com.dravadex.yunduoketang.view.bean.NewsBean;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.util.List;

public class JsonUtilTest {

    @Test
    public void parsesListEnvelope() {
        String body = "{\"flag\":0,\"msg\":\"ok\",\"data\":[{\"id\":7,\"newsTitle\":\"开学通知\",\"newsPic\":\"http://img/x.png\","
                + "\"publishTimeStr\":\"2026-12-01\",\"clickCount\":\"12\",\"recommendFlag\":1}]}";
        // The empty anonymous subclass {} is what lets TypeToken capture the generic argument;
        // without it Gson could not know the elements are NewsBean.
        YunduoApiListResult<NewsBean> result = JsonUtil.json2Bean(body, new TypeToken<YunduoApiListResult<NewsBean>>() {
        });
        assertEquals(0, result.getFlag());
        NewsBean news = result.getData().get(0);
        assertEquals(7, news.getId());
        assertEquals("开学通知", news.getNewsTitle());
        // clickCount arrives as the JSON string "12" but reads back as the int 12, because Gson
        // converts numeric strings for number fields.
        assertEquals(12, news.getClickCount());
    }

    @Test
    public void parsesCourseLists() {
        YunduoApiListResult<CourseBean> courses = JsonUtil.json2Bean("{\"flag\":0,\"msg\":\"\",\"data\":[{\"classTypeId\":21,"
                + "\"name\":\"高等数学\",\"realPrice\":99.5,\"buyFlag\":1,\"faceFlag\":0,\"liveFlag\":1,\"videoFlag\":0}]}",
                new TypeToken<YunduoApiListResult<CourseBean>>() {
                });
        CourseBean course = courses.getData().get(0);
        // classTypeId is a boxed Long and buyFlag a boxed Integer, so they are compared as objects
        // or unboxed explicitly.
        assertEquals(Long.valueOf(21), course.getClassTypeId());
        assertEquals("高等数学", course.getName());
        assertEquals(1, course.getBuyFlag().intValue());
        YunduoApiResult<CoursePackageBean> pkg = JsonUtil.json2Bean("{\"flag\":0,\"data\":{\"id\":4,\"name\":\"考研套餐\","
                + "\"realPrice\":300,\"protocolId\":8,\"protocolIsAgree\":1,\"hasBuy\":0}}",
                new TypeToken<YunduoApiResult<CoursePackageBean>>() {
                });
        assertEquals(4, pkg.getData().getId());
        // With protocolId 8, protocolIsAgree 1 and hasBuy 0, isShowProtocol reports true.
        assertTrue(pkg.getData().isShowProtocol());
    }

    @Test
    public void parsesObjectEnvelopeAndErrorFlag() {
        YunduoApiResult<MsgCountBean> count = JsonUtil.json2Bean("{\"flag\":0,\"data\":{\"total\":5,\"unRead\":2,\"read\":3}}",
                new TypeToken<YunduoApiResult<MsgCountBean>>() {
                });
        // Only unRead is checked, although total and read arrive in the same object.
        assertEquals(2, count.getData().getUnRead());
        YunduoApiResult<JsonArray> error = JsonUtil.json2Bean("{\"flag\":1,\"msg\":\"token无效\"}",
                new TypeToken<YunduoApiResult<JsonArray>>() {
                });
        assertEquals(1, error.getFlag());
        assertEquals("token无效", error.getMsg());
        // An error reply has no data key, so getData is null; callers have to look at the flag
        // before touching data.
        assertNull(error.getData());
    }

    @Test
    public void parsesCustomResponses() {
        QaClassifiesBean classifies = JsonUtil.json2Bean("{\"flag\":0,\"data\":{\"qcList\":[{\"id\":3,\"classifyName\":\"数学\",\"itemId\":9}]}}",
                new TypeToken<QaClassifiesBean>() {
                });
        // Here data is an object that holds qcList, not the list itself, which is why this
        // response type is parsed directly instead of through YunduoApiResult.
        assertEquals("数学", classifies.getData().getQcList().get(0).getClassifyName());
        RegisterConfigResponse config = JsonUtil.json2Bean("{\"flag\":0,\"data\":{\"mobileRegister\":true,\"usernameRegister\":false,\"closeRegister\":false}}",
                new TypeToken<RegisterConfigResponse>() {
                });
        assertTrue(config.getData().isMobileRegister());
        // The JSON booleans map straight onto the boolean getters.
        assertFalse(config.getData().isCloseRegister());
    }

    @Test
    public void roundTripsBeansAndLists() {
        // MsgBean's data is an array of DataBean, and readFlag stays the string "0" rather than a
        // number.
        MsgBean msgs = JsonUtil.json2Bean("{\"flag\":0,\"data\":[{\"id\":11,\"title\":\"通知\",\"content\":\"<p>x</p>\",\"readFlag\":\"0\"}]}",
                new TypeToken<MsgBean>() {
                });
        // 消息详情页由 JSON 字符串重建条目
        MsgBean.DataBean item = JsonUtil.json2Bean(JsonUtil.bean2Json(msgs.getData().get(0)), MsgBean.DataBean.class);
        assertEquals(11, item.getId());
        assertEquals("0", item.getReadFlag());

        List<CycleBean> cycles = JsonUtil.json2List("[{\"id\":1,\"cycleType\":\"6\",\"clickUrl\":\"www.x.example\"}]",
                new TypeToken<List<CycleBean>>() {
                });
        // The list goes through list2Json and back with the same TypeToken, and the string fields
        // keep their values.
        List<CycleBean> copy = JsonUtil.json2List(JsonUtil.list2Json(cycles), new TypeToken<List<CycleBean>>() {
        });
        assertEquals("6", copy.get(0).getCycleType());
        assertEquals("www.x.example", copy.get(0).getClickUrl());
    }
}
