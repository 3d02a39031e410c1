-- Schema of the two card databases, fcomc_ic (IC cards) and fcomc_mg (magnetic cards).
-- The same file is applied to both; columns are named as the entity properties they hold.

CREATE TABLE ICCard (
  ICCardID BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  cardNo VARCHAR(64),
  cardState VARCHAR(10) NOT NULL DEFAULT '0' CHECK (cardState IN ('0', '1', '2', '3', '4')),
  cardType VARCHAR(10),
  accountStatus VARCHAR(10) NOT NULL DEFAULT '1' CHECK (accountStatus IN ('1', '2', '3')),
  pinCode VARCHAR(64),
  custormID BIGINT,
  ICCardBalance DECIMAL(14,2),
  inICCardBalance DECIMAL(14,2),
  dailyLimit DECIMAL(14,2),
  oneTimesLimit DECIMAL(14,2),
  expandAmount DECIMAL(14,2),
  dailyTimes INT,
  expandTimes INT,
  enableTime DATETIME(3),
  validity DATETIME(3),
  validityStart DATETIME(3),
  statusChgTime DATETIME(3),
  updateTime DATETIME(3),
  tradeTime DATETIME(3),
  UNIQUE KEY uk_iccard_cardno (cardNo)
);

CREATE TABLE Custorm (
  custormID BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  orgID BIGINT,
  custormType VARCHAR(10),
  disDepatchedBalance DECIMAL(14,2),
  accountBalance DECIMAL(14,2),
  expendAmount DECIMAL(14,2),
  expendTimes INT,
  discountMode INT,
  updateTime DATETIME(3),
  industryID BIGINT,
  businessProperties VARCHAR(64),
  customerCardType VARCHAR(10),
  preferentialLevel VARCHAR(10)
);

CREATE TABLE Org (
  orgID BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  orgLevel INT,
  parentOrgID BIGINT
);

CREATE TABLE CardLifeCycle (
  lifeCycleFlowID BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  cardNo VARCHAR(64),
  orgID BIGINT,
  cardStatus VARCHAR(10),
  actionTime DATETIME(3)
);

CREATE TABLE CardEnableFlow (
  cardEnableFlowID BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  cardNo VARCHAR(64),
  paymentType VARCHAR(10),
  enableTime DATETIME(3),
  operator BIGINT,
  offBeforeAmount DECIMAL(14,2),
  offAfterAmount DECIMAL(14,2),
  orgID BIGINT,
  dailySettleFlag BIGINT,
  shiftSettleFlag BIGINT,
  shift VARCHAR(10)
);

CREATE TABLE CardInCharge (
  dispatchFlowID BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  ICCardID BIGINT,
  activeStationID BIGINT,
  dailySettleFlag BIGINT,
  inactiveState VARCHAR(10) NOT NULL DEFAULT '1' CHECK (inactiveState IN ('0', '1', '2', '3', '4')),
  ICCardBalance DECIMAL(14,2),
  inICCardBalance DECIMAL(14,2),
  depositAmount DECIMAL(14,2),
  inactiveTime DATETIME(3),
  updateTime DATETIME(3),
  paymentType VARCHAR(10),
  shiftSettleFlag BIGINT,
  shift VARCHAR(10)
);

CREATE TABLE InChargeFlow (
  inChargeFlowID BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  actualRecharge DECIMAL(14,2),
  payAmount DECIMAL(14,2),
  deductionType VARCHAR(10),
  chargeCardNo VARCHAR(64),
  paymentType VARCHAR(10),
  receiptNo VARCHAR(64),
  invoiceNo VARCHAR(64),
  custormID BIGINT,
  orgID BIGINT,
  rechargeTime DATETIME(3),
  POSFlag TINYINT(1),
  dailySettleFlag BIGINT,
  shiftSettleFlag BIGINT,
  shift VARCHAR(10)
);

CREATE TABLE PRule (
  preferentialID BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  name VARCHAR(255),
  createCustomTimeS DATETIME(3),
  createCustomTimeE DATETIME(3),
  chargeTimeS DATETIME(3),
  custormLevel VARCHAR(10),
  chargeTimeE DATETIME(3),
  alculateType VARCHAR(10),
  usedTime DATETIME(3),
  lostedTime DATETIME(3),
  sqltext TEXT,
  status VARCHAR(10),
  employeeID BIGINT,
  orgID BIGINT,
  enableEmployeeID BIGINT,
  disableEmployeeID BIGINT
);

CREATE TABLE CircleDrawFlow (
  circleDrawFlowID BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  circleDrawCardNo VARCHAR(64),
  circleDrawTime DATETIME(3),
  orgID BIGINT,
  circleDrawAmount DECIMAL(14,2),
  inICCardBalance DECIMAL(14,2),
  POSFlag TINYINT(1),
  remark VARCHAR(255),
  dailySettleFlag BIGINT,
  shiftSettleFlag BIGINT,
  shift VARCHAR(10)
);

CREATE TABLE IssueListState (
  issueType VARCHAR(10) NOT NULL PRIMARY KEY,
  issueState VARCHAR(10),
  lastUpdateTime DATETIME(3)
);

CREATE TABLE RevokeFlow (
  revokeFlowID BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  flowId BIGINT,
  cardId BIGINT,
  customerId BIGINT,
  flowType INT,
  amount DECIMAL(14,2),
  tradingTime DATETIME(3),
  updateTime DATETIME(3)
);

CREATE TABLE DataDictionary (
  dataDicID BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  fieldType VARCHAR(64),
  IDFieldValue VARCHAR(64),
  fieldStringValue VARCHAR(64)
);

CREATE TABLE ExpandFlow (
  expandFlowID BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  orgID BIGINT,
  ICCardBalance DECIMAL(14,2),
  oilPrices DECIMAL(14,2),
  refueling DECIMAL(14,3),
  amount DECIMAL(14,2),
  fillingTime DATETIME(3),
  oilID INT,
  cardNo VARCHAR(64),
  deductionType VARCHAR(10),
  dailySettleFlag BIGINT,
  platesNumber VARCHAR(64),
  listNo VARCHAR(64),
  uploadTime DATETIME(3),
  shiftSettleFlag BIGINT,
  oilCode VARCHAR(64),
  priceNoDiscount DECIMAL(14,2),
  amountNoDiscount DECIMAL(14,2),
  discountPayRuleID BIGINT,
  discountPayRuleType INT,
  accountBalance DECIMAL(14,2),
  disDepatchedBalance DECIMAL(14,2),
  employeeID BIGINT,
  fillingSrc VARCHAR(64),
  invoiceNo VARCHAR(64),
  rebateFlowNo BIGINT,
  terminalNumber VARCHAR(64),
  shift VARCHAR(10)
);

CREATE TABLE ExpandFlowTemp (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  cardNo VARCHAR(64),
  custormID BIGINT,
  amount DECIMAL(14,2)
);

CREATE TABLE AbnormalFlow (
  ID BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  orgID BIGINT,
  custormID BIGINT,
  cardNo VARCHAR(64),
  cardBalance DECIMAL(14,2),
  ICCardBalance DECIMAL(14,2),
  accountBalance DECIMAL(14,2),
  disDepatchedBalance DECIMAL(14,2),
  oilPrices DECIMAL(14,2),
  refueling DECIMAL(14,3),
  amount DECIMAL(14,2),
  priceNoDiscount DECIMAL(14,2),
  amountNoDiscount DECIMAL(14,2),
  fillingTime DATETIME(3),
  oilID INT,
  deductionType VARCHAR(10),
  dailySettleFlag BIGINT,
  employeeID BIGINT,
  fillingSrc VARCHAR(64),
  invoiceNo VARCHAR(64),
  listNo VARCHAR(64),
  platesNumber VARCHAR(64),
  rebateFlowNo BIGINT,
  shift VARCHAR(10),
  shiftSettleFlag BIGINT,
  terminalNumber VARCHAR(64),
  uploadTime DATETIME(3)
);

CREATE TABLE MoneyBackFlow (
  moneyBackFlowID BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  cardNo VARCHAR(64)
);

CREATE TABLE Oil (
  oilID INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  oilNo VARCHAR(64),
  oilType VARCHAR(10),
  limitOilNo VARCHAR(64),
  oilFullName VARCHAR(64),
  updateTime DATETIME(3),
  oilTypeID VARCHAR(64),
  bPosId VARCHAR(64)
);

CREATE TABLE OffineDiscountPay (
  ID BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  orgID BIGINT,
  custormID BIGINT,
  oilID INT,
  cardNo VARCHAR(64),
  refueling DECIMAL(14,3),
  listNo VARCHAR(64),
  oilPrices DECIMAL(14,2),
  priceNoDiscount DECIMAL(14,2),
  amount DECIMAL(14,2),
  amountNoDiscount DECIMAL(14,2),
  fillingTime DATETIME(3),
  deductionType VARCHAR(10),
  dailySettleFlag BIGINT,
  employeeID BIGINT,
  uploadTime DATETIME(3),
  status INT,
  expandFlowID BIGINT,
  inChargeFlowID BIGINT,
  dispatchFlowID BIGINT,
  discountPayRuleID BIGINT,
  discountPayRuleType INT
);

CREATE TABLE DiscountPay (
  payFlowId BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  oilTypeId VARCHAR(64),
  discountMode INT,
  thresholdMin DECIMAL(14,3),
  thresholdMax DECIMAL(14,3),
  discountQuotas DECIMAL(14,2),
  discountUnit VARCHAR(10),
  validityStart DATETIME(3),
  validityEnd DATETIME(3),
  discountWeeks CHAR(7),
  discountTimeStart TIME,
  discountTimeEnd TIME,
  customerID BIGINT,
  customerType VARCHAR(10),
  orgID BIGINT,
  industryID BIGINT,
  businessProperties VARCHAR(10),
  customerCardType VARCHAR(10)
);

CREATE TABLE CustomerUnDiscount (
  id VARCHAR(36) NOT NULL PRIMARY KEY,
  fleetCustomerId BIGINT,
  fleetCustomerType VARCHAR(10),
  validityStart DATETIME(3),
  validityEnd DATETIME(3)
);

CREATE TABLE ExceptionOfflineConsumption (
  expID BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  amount DECIMAL(14,2),
  businessTime DATETIME(3),
  cardNo VARCHAR(64),
  businessType VARCHAR(10),
  expStatus VARCHAR(10),
  stationID BIGINT,
  inICCardBalance DECIMAL(14,2),
  uploadTime DATETIME(3),
  repairTime DATETIME(3),
  circleDrawFlowID BIGINT
);

CREATE TABLE POSRegistry (
  posRegistryID BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  stationID BIGINT,
  posCode VARCHAR(64),
  posIP VARCHAR(64),
  cashier VARCHAR(64),
  posType VARCHAR(10),
  psamCardNo VARCHAR(64),
  updateTime DATETIME(3)
);

CREATE TABLE POSDataVersion (
  ID BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  stationID BIGINT,
  cashier VARCHAR(64),
  POSCode VARCHAR(64),
  oilPriceVersion BIGINT,
  freezeListVersion DATETIME(3),
  blackListVersion DATETIME(3),
  posProgVersion BIGINT,
  handPosProgVersion BIGINT,
  updateTime DATETIME(3)
);

CREATE TABLE DownloadListVersion (
  downloadListVersionID BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  cardNo VARCHAR(64),
  listType VARCHAR(10),
  version BIGINT
);

CREATE TABLE OilPrice (
  oilPriceID BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  orgID BIGINT,
  version INT,
  oilNo VARCHAR(64),
  oilPrice DECIMAL(14,2),
  discountPrice1 DECIMAL(14,2),
  discountPrice2 DECIMAL(14,2),
  priceChangeTime DATETIME(3),
  status VARCHAR(10),
  endTime DATETIME(3),
  discountSwitch INT
);

CREATE TABLE LostCardStore (
  cardNo VARCHAR(64) NOT NULL PRIMARY KEY
);

CREATE TABLE ManualPriceAdjustment (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  oilStationNo BIGINT,
  terminatorNo VARCHAR(64),
  cashierNo VARCHAR(64),
  receiptNo VARCHAR(64),
  oilCode VARCHAR(64),
  transactionTime DATETIME(3),
  retailPrice DECIMAL(14,2),
  promotePrice1 DECIMAL(14,2),
  promotePrice2 DECIMAL(14,2)
);

CREATE TABLE DailyStatement (
  dailyStatementID BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  stationID BIGINT,
  cashier VARCHAR(64),
  dailyStatementTime DATETIME(3)
);

CREATE TABLE OperatorLog (
  operateFlowNo BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  operateType INT,
  operaeteDate DATETIME(3),
  opereateName VARCHAR(64),
  operatePSN VARCHAR(64),
  operateOrgName VARCHAR(64),
  operateFunctionName VARCHAR(255),
  message VARCHAR(255),
  amount DECIMAL(14,2),
  IP VARCHAR(64)
);

CREATE TABLE POSDailySettle (
  id VARCHAR(36) NOT NULL PRIMARY KEY,
  orgId BIGINT,
  financialDate DATETIME(3),
  shift VARCHAR(10),
  flag INT,
  outOperator VARCHAR(64),
  inOperator VARCHAR(64),
  outShiftTime DATETIME(3),
  inShiftTime DATETIME(3),
  startTime DATETIME(3)
);

CREATE TABLE POSDailySettleTemp (
  id VARCHAR(36) NOT NULL PRIMARY KEY,
  orgId BIGINT,
  startTime DATETIME(3),
  lastTime DATETIME(3),
  settleTime DATETIME(3)
);

CREATE TABLE ShiftAccountSummary (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  orgId BIGINT,
  accountDate DATETIME(3),
  bankDeposit DECIMAL(14,2),
  cashProceeds DECIMAL(14,2),
  balance DECIMAL(14,2),
  shift VARCHAR(10),
  outOperator VARCHAR(64),
  inOperator VARCHAR(64),
  outShiftTime DATETIME(3),
  inShiftTime DATETIME(3),
  UNIQUE (orgId, accountDate)
);

CREATE TABLE ShiftAccount (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  summaryId BIGINT,
  orgId BIGINT,
  accountDate DATETIME(3),
  shift VARCHAR(10),
  businessType VARCHAR(10),
  paymentType VARCHAR(10),
  amount DECIMAL(14,2)
);

-- Flows that only the shift settlement reads (no entity maps them, RefundRecord aside)
CREATE TABLE CardCostFlow (
  cardCostFlowID BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  cardNo VARCHAR(64),
  orgID BIGINT,
  paymentType VARCHAR(10),
  amount DECIMAL(14,2),
  costTime DATETIME(3),
  shiftSettleFlag BIGINT,
  shift VARCHAR(10)
);

CREATE TABLE RefundRecord (
  refundRecordNo BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  custormID BIGINT,
  actualRefund DECIMAL(14,2),
  refundDate DATETIME(3),
  orgID BIGINT,
  paymentType VARCHAR(10),
  shiftSettleFlag BIGINT,
  shift VARCHAR(10)
);

CREATE TABLE CircleSaveFlow (
  circleSaveFlowID BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  circleSaveCardNo VARCHAR(64),
  circleSaveTime DATETIME(3),
  orgID BIGINT,
  circleSaveAmount DECIMAL(14,2),
  shiftSettleFlag BIGINT,
  shift VARCHAR(10)
);

CREATE TABLE BankDeposit (
  bankDepositID BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  orgID BIGINT,
  amount DECIMAL(14,2),
  depositTime DATETIME(3)
);

-- Data the services read

INSERT INTO DataDictionary (fieldType, IDFieldValue, fieldStringValue) VALUES
  ('POSRECHARGESWITCH', '1', '1'),
  ('POSCHARGELIMIT', '1', '5000'),
  ('POSCHARGELIMIT', '2', '2000'),
  ('CARDPERIODOFVALIDITY', '1', '3'),
  ('CARDPERIODOFVALIDITY', '2', '5'),
  ('OILDISCOUNTSWITCH', '1', '1'),
  ('ISAUTODAILYSETTLE', '1', '1'),
  ('DAILYSETTLEDELAYTIME', '1', '30');

INSERT INTO IssueListState (issueType, issueState, lastUpdateTime) VALUES ('2', '0', NOW());
