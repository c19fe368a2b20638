/*
 * Parses an XML stream into a list of Content entities, one for each content element under the
 * root. A single static DocumentBuilder, built once when the class loads, is shared by all calls.
 * parserContent hands the stream to parseDocument2GetRootElement, which parses and closes it, and
 * then reads each child's fields by the tag names held in the constants. The class is abstract and
 * has only static members, so it is used without instances.
 */
package com.zalladex.app.apputils;

import com.zalladex.app.model.Content;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public abstract class XmlEntityParserContent {
    /**
     * ID
     */
    public static final String ID = "id";
    /**
     * QUESTION_KEY
     */
    public static final String QUESTION_KEY = "questionKey";
    /**
     * ANSWER_KEY
     */
    public static final String ANSWER_KEY = "answerKey";
    /**
     * CONTENT
     */
    public static final String CONTENT = "content";
    /**
     * QUESTION
     */
    public static final String QUESTION = "question";
    /**
     * EXPRESSION
     */
    public static final String EXPRESSION = "expression";
    /**
     * ANSWER1
     */
    public static final String ANSWER1 = "answer1";
    /**
     * ANSWER2
     */
    public static final String ANSWER2 = "answer2";
    /**
     * ANSWER3
     */
    public static final String ANSWER3 = "answer3";
    /**
     * ANSWER4
     */
    public static final String ANSWER4 = "answer4";
    /**
     * KEY1
     */
    public static final String KEY1 = "key1";
    /**
     * KEY2
     */
    public static final String KEY2 = "key2";
    /**
     * KEY3
     */
    public static final String KEY3 = "key3";
    /**
     * KEY4
     */
    public static final String KEY4 = "key4";
    /**
     * REFUSE
     */
    public static final String REFUSE = "refuse";
    /**
     * ACCEPT
     */
    public static final String ACCEPT = "accept";

    /**
     * Stays null if the factory cannot create a builder; docBuilder.parse then throws
     * NullPointerException inside the try below, which is caught, and parsing yields no root.
     */
    private static DocumentBuilder docBuilder;

    static {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // keep entity references unexpanded
            factory.setExpandEntityReferences(false);
            docBuilder = factory.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        }
    }

    /**
     * XML文档解析
     *
     * @param in           XML文档的输入流
     * @return List<Content> 领取有物实体列表
     */
    public static List<Content> parserContent(InputStream in) {
        // Returns null when the stream is null or parsing fails, and an empty list when the root
        // has no content children.
        List<Content> entitys = null;

        Element root = parseDocument2GetRootElement(in);
        if (null != root) {
            entitys = new ArrayList<Content>();
            Content entity = null;
            // Only the root's content children are read; other elements under the root are
            // skipped.
            List<Element> items = DomUtils.getChildElementsByTagName(root,
                    CONTENT);
            for (Iterator<Element> iterator = items.iterator(); iterator.hasNext(); ) {
                Element item = iterator.next();
                // A new entity is built for each element; text fields such as questionKey,
                // question, expression and the answers are stored as DomUtils returns them, with
                // no conversion.
                entity = new Content();
                // id and key1..key4 must be integer text; a missing or non-numeric value throws
                // NumberFormatException out of this method.
                entity.setId(Integer.parseInt(DomUtils
                        .getChildElementValueByTagName(item, ID)));
                entity.setQuestionKey(DomUtils
                        .getChildElementValueByTagName(item, QUESTION_KEY));
                entity.setAnswerKey(DomUtils.getChildElementValueByTagName(
                        item, ANSWER_KEY));
                entity.setQuestion(DomUtils.getChildElementValueByTagName(item,
                        QUESTION));
                entity.setExpression(DomUtils.getChildElementValueByTagName(
                        item, EXPRESSION));
                entity.setAnswer1(DomUtils.getChildElementValueByTagName(item,
                        ANSWER1));
                entity.setKey1(Integer.parseInt(DomUtils
                        .getChildElementValueByTagName(item, KEY1)));
                entity.setAnswer2(DomUtils.getChildElementValueByTagName(item,
                        ANSWER2));
                entity.setKey2(Integer.parseInt(DomUtils
                        .getChildElementValueByTagName(item, KEY2)));
                entity.setAnswer3(DomUtils.getChildElementValueByTagName(item,
                        ANSWER3));
                entity.setKey3(Integer.parseInt(DomUtils
                        .getChildElementValueByTagName(item, KEY3)));
                entity.setAnswer4(DomUtils.getChildElementValueByTagName(item,
                        ANSWER4));
                entity.setKey4(Integer.parseInt(DomUtils
                        .getChildElementValueByTagName(item, KEY4)));
                entity.setRefuse(DomUtils
                        .getChildElementValueByTagName(item, REFUSE));
                entity.setAccept(DomUtils.getChildElementValueByTagName(item,
                        ACCEPT));
                entitys.add(entity);
            }
            return entitys;
        }
        return entitys;
    }

    /**
     * 解析输入流 获得Document对象进行解析
     */
    private static Element parseDocument2GetRootElement(InputStream in) {
        Element root = null;
        if (null != in) {
            try {

                // After parse succeeds the stream is closed, so callers cannot read it again. Any
                // exception is printed and swallowed: if parse throws, root stays null; if close
                // throws, the root already parsed is still returned.
                Document document = docBuilder.parse(in);
                root = document.getDocumentElement();
                in.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return root;
    }
}
