package com.zalladex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zalladex.app.apputils.XmlEntityParserContent;
import com.zalladex.app.model.Content;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;

public class XmlEntityParserContentTest {

    private static final String XML = "<contents>"
            + "<content><extra><id>99</id></extra><id>7</id><questionKey>q7</questionKey><answerKey>a7</answerKey><question>吃了吗</question>"
            + "<expression>happy</expression><answer1>吃了</answer1><key1>1</key1><answer2>没有</answer2><key2>2</key2>"
            + "<answer3>不告诉你</answer3><key3>3</key3><answer4>你猜</answer4><key4>4</key4><refuse>不要</refuse><accept>好的</accept>"
            + "</content>"
            + "<content><id>8</id><key1>0</key1><key2>0</key2><key3>4</key3><key4>0</key4></content>"
            + "</contents>";

    @Test
    public void readsEveryContentEntry() {
        List<Content> contents = XmlEntityParserContent.parserContent(stream(XML));
        assertEquals(2, contents.size());
        Content c = contents.get(0);
        assertEquals(7, c.getId());
        assertEquals("q7", c.getQuestionKey());
        assertEquals("a7", c.getAnswerKey());
        assertEquals("吃了吗", c.getQuestion());
        assertEquals("happy", c.getExpression());
        assertEquals("吃了 1 没有 2 不告诉你 3 你猜 4", c.getAnswer1() + " " + c.getKey1() + " " + c.getAnswer2() + " "
                + c.getKey2() + " " + c.getAnswer3() + " " + c.getKey3() + " " + c.getAnswer4() + " " + c.getKey4());
        assertEquals("不要", c.getRefuse());
        assertEquals("好的", c.getAccept());
        assertEquals(8, contents.get(1).getId());
        assertNull(contents.get(1).getQuestion());
        assertEquals(4, contents.get(1).getKey3());
    }

    @Test
    public void noStreamOrBrokenXmlGivesNull() {
        assertNull(XmlEntityParserContent.parserContent(null));
        assertNull(XmlEntityParserContent.parserContent(stream("<contents><content><id>1</id>")));
    }

    private static ByteArrayInputStream stream(String xml) {
        return new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8));
    }
}
