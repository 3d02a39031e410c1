/*
 * Thin transactional wrapper over the issue-list state mapper. Each method passes its argument
 * straight to the matching mapper call, keyed by the issue-type string, and returns the result
 * unchanged.
 */
package com.gartavik.fcomc.service.impl;

import com.gartavik.fcomc.dao.IssueListStateMapper;
import com.gartavik.fcomc.entity.IssueListState;
import com.gartavik.fcomc.service.IssueListStateService;

import javax.annotation.Resource;

import org.springframework.transaction.annotation.Transactional;

@Transactional
public class IssueListStateServiceImpl implements IssueListStateService {

    /**
     * Only one mapper is injected here, and no DynamicDataSource selection is made, unlike the
     * card service.
     */
    @Resource
    IssueListStateMapper issueListStateMapper;

    @Transactional
    public int deleteByPrimaryKey(String issueType) {
        return issueListStateMapper.deleteByPrimaryKey(issueType);
    }

    @Transactional
    public int insert(IssueListState record) {
        return issueListStateMapper.insert(record);
    }

    @Transactional
    public int insertSelective(IssueListState record) {
        return issueListStateMapper.insertSelective(record);
    }

    /**
     * The row is returned with no existence check, unlike the card lookups that throw on a missing
     * record.
     */
    public IssueListState selectByPrimaryKey(String issueType) {
        return issueListStateMapper.selectByPrimaryKey(issueType);
    }

    @Transactional
    public int updateByPrimaryKeySelective(IssueListState record) {
        return issueListStateMapper.updateByPrimaryKeySelective(record);
    }

    @Transactional
    public int updateByPrimaryKey(IssueListState record) {
        return issueListStateMapper.updateByPrimaryKey(record);
    }
}
