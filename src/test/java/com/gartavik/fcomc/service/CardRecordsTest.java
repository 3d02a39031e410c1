/*
 * Exercises the plain record methods of ten services: insert, full and selective update by key,
 * select and delete. Most blocks insert a row, change one field with a full update and another
 * with a selective update, then read it back to show the selective update left the other fields
 * alone. A second row then shows that a delete removes only its own. Inserts with a generated key
 * write it back into the entity, and the later calls rely on it.
 */
package com.gartavik.fcomc.service;

import static com.gartavik.fcomc.service.CardStatusTest.code;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.gartavik.fcomc.ContextTestBase;
import com.gartavik.fcomc.entity.CardEnableFlow;
import com.gartavik.fcomc.entity.CardInCharge;
import com.gartavik.fcomc.entity.CardLifeCycle;
import com.gartavik.fcomc.entity.CircleDrawFlow;
import com.gartavik.fcomc.entity.Custorm;
import com.gartavik.fcomc.entity.ICCard;
import com.gartavik.fcomc.entity.InChargeFlow;
import com.gartavik.fcomc.entity.IssueListState;
import com.gartavik.fcomc.entity.Org;
import com.gartavik.fcomc.entity.PRule;
import com.gartavik.fcomc.util.DynamicDataSource;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.junit.Test;

/** Record pass-throughs of the card, customer, flow, rule, org and issue-list services. */
public class CardRecordsTest extends ContextTestBase {
	/**
	 * A whole-second time as a plain Date, which the entity setters and lookups below accept.
	 */
	static final Date TIME = new Date(Timestamp.valueOf("2026-03-04 05:06:07").getTime());
	/**
	 * Scale two, matching how amounts come back, e.g. 10.00 rather than 10.
	 */
	static final BigDecimal TEN = new BigDecimal("10.00");

	@Resource
	CardLifeCycleService cardLifeCycleService;
	@Resource
	CardEnableFlowService cardEnableFlowService;
	@Resource
	CustomerService customerService;
	@Resource
	ICCardService icCardService;
	@Resource
	CardInChargeService cardInChargeService;
	@Resource
	InChargeFlowService inChargeFlowService;
	@Resource
	PRuleService pRuleService;
	@Resource
	CircleDrawService circleDrawService;
	@Resource
	IssueListStateService issueListStateService;
	@Resource
	OrgService orgService;

	@Test
	public void cardCustomerLifeCycleAndEnableFlowRecordsInTheCardsDatabase() {
		long cust = customer(mg);
		long cardID = card(mg, "M1", cust);
		// Every service call below goes to mg; the counts at the end check that nothing reached
		// ic.
		DynamicDataSource.setDataSource("M");

		Custorm custorm = new Custorm();
		custorm.setCustormID(cust);
		custorm.setAccountBalance(TEN);
		// Only accountBalance is set, so orgID keeps the 1001 the customer row was stored with.
		customerService.updateByPrimaryKeySelective(custorm);
		assertEquals(TEN, customerService.selectByPrimaryKey(cust).getAccountBalance());
		assertEquals(1001L, customerService.selectByPrimaryKey(cust).getOrgID().longValue());
		// An unknown key fails with code 01 on both select and update.
		assertEquals("01", code(() -> customerService.selectByPrimaryKey(cust + 1)));
		custorm.setCustormID(cust + 1);
		assertEquals("01", code(() -> customerService.updateByPrimaryKeySelective(custorm)));

		ICCard card = icCardService.selectByPrimaryKey(cardID);
		card.setPinCode("999999");
		// A full update of the loaded card, so only the pin changes; the later selective update
		// then touches only cardState.
		icCardService.updateByPrimaryKey(card);
		ICCard state = new ICCard();
		state.setICCardID(cardID);
		state.setCardState("3");
		icCardService.updateByPrimaryKeySelective(state);
		card = icCardService.selectByCardNo("M1");
		assertEquals("999999", card.getPinCode());
		assertEquals("3", card.getCardState());
		// The balance stored by card() survives both updates.
		assertEquals(new BigDecimal("1000.00"), card.getICCardBalance());

		CardLifeCycle life = new CardLifeCycle();
		life.setCardNo("M1");
		life.setCardStatus("1");
		// Assigns life's lifeCycleFlowID, which the update and the selective copy below address.
		cardLifeCycleService.insert(life);
		life.setActionTime(TIME);
		cardLifeCycleService.updateByPrimaryKey(life);
		CardLifeCycle org = new CardLifeCycle();
		org.setLifeCycleFlowID(life.getLifeCycleFlowID());
		org.setOrgID(2001L);
		cardLifeCycleService.updateByPrimaryKeySelective(org);
		life = cardLifeCycleService.selectByPrimaryKey(life.getLifeCycleFlowID());
		// Fields are joined into one string so a failure shows them all at once.
		assertEquals("M1 1 2001 " + TIME, life.getCardNo() + " " + life.getCardStatus() + " " + life.getOrgID() + " " + life.getActionTime());
		org.setLifeCycleFlowID(null);
		// With its key cleared, the object inserts as a second row holding only orgID 2001.
		cardLifeCycleService.insertSelective(org);
		cardLifeCycleService.deleteByPrimaryKey(life.getLifeCycleFlowID());
		assertNull(cardLifeCycleService.selectByPrimaryKey(life.getLifeCycleFlowID()));
		assertEquals(2001L, cardLifeCycleService.selectByPrimaryKey(org.getLifeCycleFlowID()).getOrgID().longValue());

		CardEnableFlow flow = new CardEnableFlow();
		flow.setCardNo("M1");
		flow.setOffBeforeAmount(TEN);
		cardEnableFlowService.insert(flow);
		flow.setPaymentType("1");
		// A full update of the inserted flow, then a selective one setting only operator.
		cardEnableFlowService.updateByPrimaryKey(flow);
		CardEnableFlow operator = new CardEnableFlow();
		operator.setCardEnableFlowID(flow.getCardEnableFlowID());
		operator.setOperator(5L);
		cardEnableFlowService.updateByPrimaryKeySelective(operator);
		// Looks the flow up by card number; with one flow for M1, it is the one just written.
		flow = cardEnableFlowService.selectByCardNo("M1");
		assertEquals("1 5 10.00", flow.getPaymentType() + " " + flow.getOperator() + " " + flow.getOffBeforeAmount());
		assertEquals("M1", cardEnableFlowService.selectByPrimaryKey(flow.getCardEnableFlowID()).getCardNo());

		assertEquals(1, mg.queryForObject("SELECT COUNT(*) FROM CardLifeCycle", Integer.class).intValue());
		// Sums both table counts in ic in one scalar query; zero shows the life-cycle and flow
		// rows all went to mg.
		assertEquals(0, ic.queryForObject("SELECT COUNT(*) + (SELECT COUNT(*) FROM CardEnableFlow) FROM CardLifeCycle", Integer.class).intValue());
	}

	@Test
	public void allocationRechargeFlowAndCircleDrawRecords() {
		// No data source is selected in this test, so the services work on ic, where this row is
		// stored.
		long dispatch = insert(ic, "CardInCharge", "ICCardID", 1L, "ICCardBalance", 5, "depositAmount", 5);
		CardInCharge allocation = cardInChargeService.selectByPrimaryKey(dispatch);
		allocation.setDepositAmount(TEN);
		// A full update writing back the loaded row with only the deposit changed.
		cardInChargeService.updateByPrimaryKey(allocation);
		CardInCharge station = new CardInCharge();
		station.setDispatchFlowID(dispatch);
		station.setActiveStationID(1005L);
		cardInChargeService.updateByPrimaryKeySelective(station);
		allocation = cardInChargeService.selectByPrimaryKey(dispatch);
		// ICCardID and the balance keep their stored values through both updates.
		assertEquals("1 5.00 10.00 1005", allocation.getICCardID() + " " + allocation.getICCardBalance() + " "
				+ allocation.getDepositAmount() + " " + allocation.getActiveStationID());

		InChargeFlow flow = new InChargeFlow();
		flow.setChargeCardNo("T1");
		flow.setRechargeTime(TIME);
		inChargeFlowService.insert(flow);
		flow.setPayAmount(TEN);
		inChargeFlowService.updateByPrimaryKey(flow);
		InChargeFlow receipt = new InChargeFlow();
		receipt.setInChargeFlowID(flow.getInChargeFlowID());
		receipt.setReceiptNo("R1");
		inChargeFlowService.updateByPrimaryKeySelective(receipt);
		// receipt is reused with its key cleared and a new card number, and it still carries R1
		// into the new row.
		receipt.setInChargeFlowID(null);
		receipt.setChargeCardNo("T2");
		inChargeFlowService.insertSelective(receipt);
		// Both conditions must match; T2 has no recharge time, so only the T1 row comes back.
		Map<String, Object> conditions = new HashMap<String, Object>();
		conditions.put("chargeCardNo", "T1");
		conditions.put("rechargeTime", TIME);
		flow = inChargeFlowService.selectByConditions(conditions).get(0);
		assertEquals("10.00 R1", flow.getPayAmount() + " " + flow.getReceiptNo());
		inChargeFlowService.deleteByPrimaryKey(flow.getInChargeFlowID());
		assertNull(inChargeFlowService.selectByPrimaryKey(flow.getInChargeFlowID()));
		assertEquals("T2", inChargeFlowService.selectByPrimaryKey(receipt.getInChargeFlowID()).getChargeCardNo());

		CircleDrawFlow draw = new CircleDrawFlow();
		draw.setCircleDrawCardNo("D1");
		draw.setCircleDrawTime(TIME);
		circleDrawService.insert(draw);
		draw.setOrgID(1005L);
		circleDrawService.updateByPrimaryKey(draw);
		CircleDrawFlow amount = new CircleDrawFlow();
		amount.setCircleDrawFlowID(draw.getCircleDrawFlowID());
		amount.setCircleDrawAmount(TEN);
		circleDrawService.updateByPrimaryKeySelective(amount);
		amount.setCircleDrawFlowID(null);
		amount.setCircleDrawCardNo("D2");
		circleDrawService.insertSelective(amount);
		assertEquals(TEN, circleDrawService.selectByPrimaryKey(draw.getCircleDrawFlowID()).getCircleDrawAmount());
		// A repeat means a stored draw with this org, card number and time; deleting the row makes
		// the same check false.
		assertEquals(true, circleDrawService.isRepeatCircleDrawFlow(1005L, "D1", TIME));
		circleDrawService.deleteByPrimaryKey(draw.getCircleDrawFlowID());
		assertEquals(false, circleDrawService.isRepeatCircleDrawFlow(1005L, "D1", TIME));
		assertEquals("D2", circleDrawService.selectByPrimaryKey(amount.getCircleDrawFlowID()).getCircleDrawCardNo());
	}

	@Test
	public void ruleOrgAndIssueListRecords() {
		PRule rule = new PRule();
		rule.setOrgID(1001L);
		rule.setStatus("2");
		pRuleService.insert(rule);
		rule.setSqltext("SELECT 1");
		pRuleService.updateByPrimaryKey(rule);
		PRule level = new PRule();
		level.setPreferentialID(rule.getPreferentialID());
		level.setCustormLevel("A");
		pRuleService.updateByPrimaryKeySelective(level);
		// The copy keeps custormLevel A but moves to org 1002, so the lookup by org 1001 and level
		// A finds only the first rule.
		level.setPreferentialID(null);
		level.setOrgID(1002L);
		pRuleService.insertSelective(level);
		Map<String, Object> conditions = new HashMap<String, Object>();
		conditions.put("orgID", 1001L);
		conditions.put("custormLevel", "A");
		rule = pRuleService.selectByCondition(conditions).get(0);
		assertEquals("SELECT 1 2", rule.getSqltext() + " " + rule.getStatus());
		pRuleService.deleteByPrimaryKey(rule.getPreferentialID());
		assertNull(pRuleService.selectByPrimaryKey(rule.getPreferentialID()));
		assertEquals(1002L, pRuleService.selectByPrimaryKey(level.getPreferentialID()).getOrgID().longValue());

		Org org = new Org();
		org.setOrgLevel(4);
		orgService.insert(org);
		org.setParentOrgID(1L);
		orgService.updateByPrimaryKey(org);
		Org five = new Org();
		five.setOrgID(org.getOrgID());
		five.setOrgLevel(5);
		// The selective update changes only orgLevel, so parentOrgID 1 from the full update stays.
		orgService.updateByPrimaryKeySelective(five);
		five.setOrgID(null);
		orgService.insertSelective(five);
		Org back = orgService.selectByPrimaryKey(org.getOrgID());
		assertEquals("5 1", back.getOrgLevel() + " " + back.getParentOrgID());
		orgService.deleteByPrimaryKey(org.getOrgID());
		assertNull(orgService.selectByPrimaryKey(org.getOrgID()));
		assertEquals(5, orgService.selectByPrimaryKey(five.getOrgID()).getOrgLevel().intValue());

		IssueListState issue = new IssueListState();
		issue.setIssueType("3");
		issueListStateService.insert(issue);
		issue.setIssueState("1");
		issueListStateService.updateByPrimaryKey(issue);
		IssueListState time = new IssueListState();
		// IssueListState is keyed by issueType itself, so the selective update addresses the row
		// by type "3".
		time.setIssueType("3");
		time.setLastUpdateTime(TIME);
		issueListStateService.updateByPrimaryKeySelective(time);
		issue = issueListStateService.selectByPrimaryKey("3");
		assertEquals("1 " + TIME, issue.getIssueState() + " " + issue.getLastUpdateTime());
		issueListStateService.deleteByPrimaryKey("3");
		assertNull(issueListStateService.selectByPrimaryKey("3"));
		// Reused with type "1" after type "3" was deleted, so it inserts under a new key.
		time.setIssueType("1");
		issueListStateService.insertSelective(time);
		assertEquals(TIME, issueListStateService.selectByPrimaryKey("1").getLastUpdateTime());
	}
}
